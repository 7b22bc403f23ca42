package garteto.nul;

import androidx.constraintlayout.solver.SolverVariable;

/**
 * The solver's variables by id, with the type each was made with (the library's Cache and
 * SolverVariable keep both package-private).
 */
public class VariablePool {
    public SolverVariable[] variables = new SolverVariable[32];
    public SolverVariable.Type[] types = new SolverVariable.Type[32];
}
