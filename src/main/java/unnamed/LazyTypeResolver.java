/*
 * Produces a lazy value for an owner with an annotation, chosen by kind. Kind 0 derives a value
 * from the annotation's a field through downMap and sv3. Kind 1 resolves the annotation's class
 * type, or an error type when no path is known. Other kinds collect the annotation's named
 * argument values and pass them to so2.W.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyTypeResolver implements ig1 {
   public final int kind;
   public final ue2 owner;

   public LazyTypeResolver(ue2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ue2 owner = this.owner;
      switch (kind) {
         case 0:
            return sv3.a(downMap.s(downMap.p(owner.b.a))).a();
         case 1: {
            lc1 path = owner.a();
            tv3 annotation = owner.b;
            q84 context = owner.a;
            od4 type;
            // A null path gives q11.c with NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION and the
            // annotation's text, instead of failing.
            if (path == null) {
               String[] args = {annotation.toString()};
               type = q11.c(o11.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, args);
            } else {
               ry1 components = (ry1) context.b;
               xu2 module = components.o;
               eb2 registry = module.d();
               String value = vy1.a;
               // vy1.g may give no key for the path; then the registry lookup is skipped and the
               // fallbacks below run.
               t40 classKey = vy1.g(path);
               vu2 classDescriptor;
               if (classKey != null) {
                  classDescriptor = registry.j(classKey.a());
               } else {
                  classDescriptor = null;
               }
               // Fall back to the resolver, then to a placeholder class.
               if (classDescriptor == null) {
                  dw3 javaClass = new dw3(downMap.s(downMap.p(annotation.a)));
                  p03 resolverHolder = components.k;
                  u03 resolver = (u03) resolverHolder.b;
                  // A missing resolver calls fv1.T, and if that returns, throw null raises a
                  // NullPointerException.
                  if (resolver == null) {
                     fv1.T("resolver");
                     throw null;
                  }
                  classDescriptor = resolver.I(javaClass);
                  if (classDescriptor == null) {
                     // Built from the path's b() and a.g(), the module, and components.d.c().l.
                     classDescriptor = hq5.q(module, new t40(path.b(), path.a.g()), components.d.c().l);
                  }
               }
               // The returned type is d0() of whichever lookup produced the descriptor.
               type = classDescriptor.d0();
            }
            return type;
         }
         default: {
            ArrayList arguments = owner.b.b();
            ArrayList entries = new ArrayList<>();
            for (uv3 argument : (ArrayList<uv3>) arguments) {
               dx2 name = argument.a;
               // Arguments without a name get a32.b as their name.
               if (name == null) {
                  name = a32.b;
               }
               // owner.c can return null for an argument. Such arguments are dropped, not added
               // with a null value, so the result can hold fewer entries than there are arguments.
               ja0 value = owner.c(argument);
               kf3 entry;
               if (value != null) {
                  entry = new kf3(name, value);
               } else {
                  entry = null;
               }
               if (entry != null) {
                  entries.add(entry);
               }
            }
            return so2.W(entries);
         }
      }
   }
}
