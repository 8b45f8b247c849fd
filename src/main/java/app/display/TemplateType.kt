package app.display

/**
 * The dialog templates the app draws by templateId. The first commit names none, so every
 * templateId takes the generic path.
 */
enum class TemplateType(val templateId: String) {
    ;

    companion object {
        fun fromTemplateId(templateId: String): TemplateType? = entries.find { it.templateId == templateId }
    }
}
