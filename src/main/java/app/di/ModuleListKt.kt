/*
 * Lets an existing module list be extended with one more module using the plus operator.
 */
package app.di

operator fun List<DiModule>.plus(module: DiModule): List<DiModule> {
    return this.plus(listOf(module))
}
