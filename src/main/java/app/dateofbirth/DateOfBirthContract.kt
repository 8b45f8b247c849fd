package app.dateofbirth

/**
 * What the birthday screen calls on its view model.
 */
interface DateOfBirthContract
