// Plain declaration: invented name of ConstraintLayout-solver's SolverVariable (only an array of it is made, in ProviderFactory's unused Cache constructor).
package pools;

public class Element {
}
