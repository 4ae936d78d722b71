/*
 * Plain enum of three constants with no fields or behavior.
 */
package unnamed;

public enum ParameterKind {
   ONE_COLLECTION_PARAMETER,
   OBJECT_PARAMETER_NON_GENERIC,
   OBJECT_PARAMETER_GENERIC;

   private ParameterKind() {
   }
}
