// Shim: the renamed name of material3's DatePickerState.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api

typealias DatePickerState = androidx.compose.material3.DatePickerState
