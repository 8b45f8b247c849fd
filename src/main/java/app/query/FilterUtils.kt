package app.query

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.common.UriImage
import theme.Dimens
import com.google.android.gms.common.internal.J_2
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Collections
import app.camera.ui.A_2
import s9.n_2
import r0.c
import r0.e

object FilterUtils {

    /**
     * Shows [content] under a modal bottom sheet whose state and sheet content come from [bottomSheet].
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ImageSurface(
        bottomSheet: r0.i,
        modifier: Modifier = Modifier,
        sheetGesturesEnabled: Boolean = true,
        sheetShape: Shape,
        sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
        sheetBackgroundColor: Color,
        sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
        scrimColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.32f),
        content: @Composable () -> Unit,
    ) {
        // Arguments are positional, so their order must follow ModalBottomSheetLayout's parameter
        // order: sheet content, modifier, state, and so on.
        ModalBottomSheetLayout(
            bottomSheet.e,
            modifier,
            bottomSheet.c,
            sheetGesturesEnabled,
            sheetShape,
            sheetElevation,
            sheetBackgroundColor,
            sheetContentColor,
            scrimColor,
            content,
        )
    }

    /**
     * Shows two, three or four images in a rounded grid; any other count shows only the first image.
     * A click on an image reports its index.
     */
    @Composable
    fun ImageGrid(
        imageUrls: List<Uri>,
        onImageClick: (Int) -> Unit,
    ) {
        when (imageUrls.size) {
            2 -> {
                Row(modifier = Modifier.clip(RoundedCornerShape(Dimens.cornerRadius))) {
                    UriImage(
                        imageUrls[0],
                        Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(0) },
                        f1.j_2.a,
                        null
                    )
                    Spacer(modifier = Modifier.width(Dimens.spacing))
                    UriImage(
                        imageUrls[1],
                        Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(1) },
                        f1.j_2.a,
                        null
                    )
                }
            }

            3 -> {
                Column(modifier = Modifier.clip(RoundedCornerShape(Dimens.cornerRadius))) {
                    Row {
                        UriImage(
                            imageUrls[0],
                            Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(0) },
                            f1.j_2.a,
                            null
                        )
                        Spacer(modifier = Modifier.width(Dimens.spacing))
                        UriImage(
                            imageUrls[1],
                            Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(1) },
                            f1.j_2.a,
                            null
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.spacing))
                    UriImage(
                        imageUrls[2],
                        Modifier.aspectRatio(1.5f).fillMaxWidth().clickable { onImageClick(2) },
                        f1.j_2.a,
                        null
                    )
                }
            }

            4 -> {
                Column(modifier = Modifier.clip(RoundedCornerShape(Dimens.cornerRadius))) {
                    Row {
                        UriImage(
                            imageUrls[0],
                            Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(0) },
                            f1.j_2.a,
                            null
                        )
                        Spacer(modifier = Modifier.width(Dimens.spacing))
                        UriImage(
                            imageUrls[1],
                            Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(1) },
                            f1.j_2.a,
                            null
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.spacing))
                    Row {
                        UriImage(
                            imageUrls[2],
                            Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(2) },
                            f1.j_2.a,
                            null
                        )
                        Spacer(modifier = Modifier.width(Dimens.spacing))
                        UriImage(
                            imageUrls[3],
                            Modifier.aspectRatio(0.75f).weight(1f).clickable { onImageClick(3) },
                            f1.j_2.a,
                            null
                        )
                    }
                }
            }

            else -> {
                // Counts of 1, 5 or more show only the first image. An empty list throws at
                // imageUrls[0].
                UriImage(
                    imageUrls[0],
                    Modifier.aspectRatio(0.75f)
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .fillMaxWidth()
                        .clickable { onImageClick(0) },
                    f1.j_2.a,
                    null
                )
            }
        }
    }
    /**
     * Validates and flattens a filter.
     * - Unwraps nested composites with the same operator (e.g., And(A, And(B, C)) -> And(A, B, C))
     * - Removes redundant layers
     */
    fun flattenFilter(filter: s9.k_2): s9.k_2 {
        validateFilter(filter) // Ensure only valid components are present

        if (filter is s9.j_2) return filter

        val composite = filter as s9.d_2
        val subFilters = Collections.unmodifiableList(composite.a)

        // A one-operand composite is replaced by its operand, flattened in turn.
        if (subFilters.size == 1) return flattenFilter(subFilters[0])

        // If any sub-filter is a composite of the same type, flatten it up one level.
        if (composite.a.any { it is s9.d_2 }) {
            val newSubFilters = ArrayList<s9.k_2>()

            // Children are flattened first so grandchildren collapse bottom-up before the splice.
            // For example, And(A, And(B, And(C))) becomes And(A, B, C).
            for (subFilter in subFilters.map(::flattenFilter)) {
                when (subFilter) {
                    is s9.j_2 -> newSubFilters.add(subFilter)
                    is s9.d_2 -> {
                        // A child is spliced into this level only when t.r_2.b matches its
                        // operator with this composite's operator. Other composite children stay
                        // nested as they are.
                        if (areEqualInts(subFilter.b, composite.b)) {
                            newSubFilters.addAll(Collections.unmodifiableList(subFilter.a))
                        } else {
                            newSubFilters.add(subFilter)
                        }
                    }
                }
            }

            // A single remaining child replaces the composite instead of being wrapped in a
            // one-operand layer.
            return if (newSubFilters.size == 1) {
                newSubFilters[0]
            } else {
                s9.d_2(composite.b, newSubFilters)
            }
        }

        return composite
    }
    /**
     * Helper to append a field filter to an existing composite filter.
     * Handles the case where the composite is an OR, by applying the filter to all children.
     */
    fun appendFilter(fieldFilter: s9.j_2, compositeFilter: s9.d_2): s9.d_2 {
        // Here the field filter is simply appended after the existing operands, so operand order
        // is preserved.
        if (compositeFilter.e()) {
            // Fast case: already an AND composite
            val newOperands = ArrayList<s9.k_2>(compositeFilter.a)
            newOperands.addAll(Collections.singletonList(fieldFilter))
            return s9.d_2(compositeFilter.b, newOperands)
        }

        // Distributive law: (A | B) & C -> (A & C) | (B & C)
        val newSubFilters =
            Collections.unmodifiableList(compositeFilter.a).map { subFilter -> combineAnd(fieldFilter, subFilter) }

        // Each term comes from combineAnd with the field filter first, so every term is itself
        // flattened.
        return s9.d_2(2, newSubFilters)
    }

    /**
     * Combines two filters with AND, distributing over disjunctions, and flattens the result.
     */
    fun combineAnd(filter1: s9.k_2, filter2: s9.k_2): s9.k_2 {
        validateFilter(filter1)
        validateFilter(filter2)

        val result: s9.d_2

        // Two field filters form an operator 1 composite in argument order.
        if (filter1 is s9.j_2 && filter2 is s9.j_2) {
            result = s9.d_2(
                1, listOf(filter1, filter2)
            )
        } else if (filter1 is s9.j_2 && filter2 is s9.d_2) {
            // (A) & (B | C) -> (A & B) | (A & C)
            result = appendFilter(filter1, filter2)
        } else if (filter1 is s9.d_2 && filter2 is s9.j_2) {
            // (A | B) & (C) -> (C & A) | (C & B)
            result = appendFilter(filter2, filter1)
        } else {
            // Both are composite filters (A | B) & (C | D)
            filter1 as s9.d_2
            filter2 as s9.d_2

            // Both composites must have operands. An empty one fails here before any distribution.
            A_2.o(
                Collections.unmodifiableList(filter1.a).isNotEmpty() &&
                    Collections.unmodifiableList(filter2.a).isNotEmpty(),
                "Found an empty composite filter"
            )

            // Two flat ANDs are concatenated with filter1's operands first, keeping the operator
            // of filter1.
            if (filter1.e() && filter2.e()) {
                val mergedOperands = Collections.unmodifiableList(filter2.a)
                val combinedOperands = ArrayList<s9.k_2>(filter1.a)
                combinedOperands.addAll(mergedOperands)
                result = s9.d_2(
                    filter1.b, combinedOperands
                )
            } else {
                // We need to distribute: (A | B) & (C | D) -> (A&C) | (A&D) | (B&C) | (B&D)

                // psuedoaxis is the filter whose operands are iterated (filter1 if it is an OR);
                // scalar is combined with each of those operands.
                val scalar: s9.d_2
                val psuedoaxis: s9.d_2

                // In this branch at least one side is not a flat AND, so the side with operator 2
                // is the one whose operands are walked. If filter1 is not operator 2, filter2 is
                // walked instead.
                if (filter1.b == 2) {
                    scalar = filter2
                    psuedoaxis = filter1
                } else {
                    scalar = filter1
                    psuedoaxis = filter2
                }

                val newSubFilters = ArrayList<s9.k_2>()
                for (subFilter in Collections.unmodifiableList(psuedoaxis.a)) {
                    val newSubFilter = combineAnd(subFilter, scalar)
                    newSubFilters.add(newSubFilter)
                }

                result = s9.d_2(2, newSubFilters)
            }
        }

        // Distribution leaves nested layers. For (A|B)&(C|D) the loop yields Or(Or(A&C, A&D),
        // Or(B&C, B&D)), and flattening turns this into Or(A&C, A&D, B&C, B&D).
        return flattenFilter(result)
    }

    fun validateFilter(filter: s9.k_2) {
        A_2.o(filter is s9.j_2 || filter is s9.d_2, "Only field filters and composite filters are accepted.")
    }

    fun toDnf(filter: s9.k_2): s9.k_2 {
        validateFilter(filter)

        // Base case is a field filter, which is already in DNF form.
        if (filter is s9.j_2) return filter

        filter as s9.d_2

        // A single-filter composite is converted through its only sub-filter
        if (Collections.unmodifiableList(filter.a).size == 1) return this.toDnf(filter.b()[0])

        // Compute DNF form for each of the composite's sub-filters.
        val subFilters = Collections.unmodifiableList(filter.a)
        val dnfSubfilters = ArrayList<s9.k_2>()
        // Children are converted first, so the rebuilt composite only has DNF operands.
        for (subFilter in subFilters.map(::toDnf)) {
            dnfSubfilters.add(subFilter)
        }

        // Create a new composite with the now-in-DNF sub-filters, and "flatten" it out.
        val result = flattenFilter(s9.d_2(filter.b, dnfSubfilters))

        // The flattened result may still not be in DNF form.
        if (isDnf(result)) {
            return result
        } else {
            // Past isDnf, the result can only be a conjunction with two or more operands, and
            // these checks hold that.
            A_2.o(result is s9.d_2, "field filters are already in DNF form.")
            result as s9.d_2
            A_2.o(result.e(), "Disjunction of filters all of which are already in DNF form is itself in DNF form.")
            A_2.o(
                Collections.unmodifiableList(result.a).size > 1,
                "Single-filter composite filters are already in DNF form."
            )

            // A conjunction of DNF filters: distribute the AND over all of its operands.
            var combinedFilter = Collections.unmodifiableList(result.a)[0]
            // Left fold over the conjunction's operands: ((o0 & o1) & o2) and so on. Each
            // combineAnd distributes one more operand, so And(A|B, C) becomes (A&C)|(B&C).
            for (index in 1 until Collections.unmodifiableList(result.a).size) {
                combinedFilter = combineAnd(combinedFilter, Collections.unmodifiableList(result.a)[index])
            }
            return combinedFilter
        }
    }

    fun isDnf(filter: s9.k_2): Boolean {
        // A field filter, or a conjunction made only of field filters, already counts as DNF.
        if (filter is s9.j_2 || this.hasNestedComposite(filter)) return true

        if (filter is s9.d_2) {
            // Operator 2 is DNF only if every operand is a field filter or a conjunction of field
            // filters. Any deeper nesting returns false.
            if (filter.b == 2) {
                for (subFilter in Collections.unmodifiableList(filter.a)) {
                    if (subFilter is s9.j_2 || this.hasNestedComposite(subFilter)) {
                        continue
                    }
                    return false
                }
                return true
            }
        }

        return false
    }

    /** True for a conjunction whose operands are all field filters. */
    fun hasNestedComposite(filter: s9.k_2): Boolean {
        if (filter is s9.d_2) {
            for (subFilter in filter.a) {
                if (subFilter is s9.d_2) {
                    return false
                }
            }
            if (filter.e()) {
                return true
            }
        }

        return false
    }

    fun expandInFilter(filter: s9.k_2): s9.k_2 {
        /**
         * Recursively walks the filter tree and expands each IN filter into a disjunction of equality filters.
         */

        validateFilter(filter)
        val fieldFilter = filter

        val andOperands = ArrayList<s9.k_2>()
        // Composites are rebuilt with the same operator around expanded children.
        if (filter !is s9.j_2) {
            for (subFilter in Collections.unmodifiableList((filter as s9.d_2).a)) {
                andOperands.add(this.expandInFilter(subFilter))
            }
            return s9.d_2(filter.b, andOperands)
        }

        // Each array value becomes an EQUAL filter on the same field under operator 2. For
        // example, x IN [1, 2] becomes Or(x == 1, x == 2). An empty value list gives a composite
        // with no operands.
        if (filter is n_2) {
            for (arrayValue in filter.b.p().valuesList) {
                val expandedFilter = s9.j_2.e(
                    filter.c_3,
                    s9.i.EQUAL,
                    arrayValue,
                )
                andOperands.add(expandedFilter)
            }

            return s9.d_2(2, andOperands)
        }

        // Field filters other than n_2 are returned as they are.
        return fieldFilter
    }
    fun unmarshallFromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): s7.b_2 {
        J_2.g(creator)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end, so it must be rewound before
        // createFromParcel reads.
        parcel.setDataPosition(0)
        val result = creator.createFromParcel(parcel) as s7.b_2
        // The parcel goes back to the pool only after the object has been read from it.
        parcel.recycle()
        return result
    }
    fun areEqualInts(a: Int, b: Int): Boolean = a == b
    /** Returns a wrapper around the default Firestore instance, creating the instance if needed. */
    fun getFirestore(): tb.k_2 {
        val component = A8.h_2.d().b(q9.l_2::class.java) as q9.l_2
        app.post.m_2.g(component, "Firestore component is not present.")
        // Locking on the component makes the lookup and insertion atomic. Concurrent callers
        // therefore share one instance under "(default)".
        val firestore: FirebaseFirestore = synchronized(component) {
            var instance = component.a.get("(default)") as FirebaseFirestore?
            if (instance == null) {
                instance = FirebaseFirestore.a(component.c, component.b, component.d, component.e, component.f)
                component.a.put("(default)", instance)
            }
            instance
        }

        val nativeWrapper = sorting.v_2(firestore)
        val firestoreWrapper = tb.k_2()
        firestoreWrapper.G = nativeWrapper
        return firestoreWrapper
    }
    fun toModeName(mode: Int): String {
        return when {
            areEqualInts(mode, 0) -> "Blocking"
            areEqualInts(mode, 1) -> "Optional"
            areEqualInts(mode, 2) -> "Async"
            else -> "Invalid(value=${mode})"
        }
    }
}
