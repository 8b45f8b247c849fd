package app.about

import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel()
