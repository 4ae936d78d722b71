/*
 * Function type that also reports, through getArity, how many parameters it takes.
 */
package unnamed;

public interface FunctionWithArity extends BaseFunction {
    int getArity();
}
