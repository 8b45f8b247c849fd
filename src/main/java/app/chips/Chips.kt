package app.chips

// The chips of a flow row: each tag with its count, and whether it is selected.
data class ChipsState(val items: List<ChipItem>)

data class ChipItem(val tag: ChipTag, val count: Int, val isSelected: Boolean)

data class ChipTag(val name: String)
