/*
 * Loader factory and resource opener for InputStream data. build picks a loader implementation by
 * kind, and this object opens raw resources itself and closes the streams those calls produce.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamResourceLoader implements LoaderFactory, ResourceOpener {
   public final Context context;
   public final int kind;

   public InputStreamResourceLoader(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public Loader build(LoaderRegistry registry) {
      // Kind 0 hands this object to ResourceUriLoader as its opener. Every other kind builds a
      // ContextLoader with a fixed 1, and no kind uses the registry.
      switch (this.kind) {
         case 0:
            return new ResourceUriLoader(this.context, this);
         default:
            return new ContextLoader(this.context, 1);
      }
   }

   @Override
   public Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public void close(Object data) throws IOException {
      ((InputStream) data).close();
   }

   /**
    * The theme is ignored. The returned stream matches getDataClass, so close can cast it back to
    * InputStream.
    */
   @Override
   public Object openResource(int resId, Resources.Theme theme, Resources resources) {
      return resources.openRawResource(resId);
   }
}
