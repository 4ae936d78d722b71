/*
 * Two-argument function that returns whatever LayoutHelper.layoutFor yields for a model source and
 * a position, using a layout resource picked by the kind fixed at construction. invoke casts its
 * second argument to Number, so a non-numeric position throws ClassCastException.
 */
package unnamed;

import com.intlscapp.hjmusic.R;

import kotlin.jvm.functions.Function2;

public final class LayoutResolver extends LambdaBase implements Function2<Object, Object, Object> {
   /**
    * Selects the layout. Values 0 through 28 have their own cases, and every other value,
    * negatives included, falls to the default.
    */
   public final int kind;

   /**
    * The arity goes to the base class unchanged; only kind affects what invoke returns.
    */
   public LayoutResolver(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object $this$rawModels, Object position$1) {
      Object result;
      // Most kinds come in adjacent pairs that pass the same layout, so changing one case leaves
      // its twin on the old layout. Several layouts are also shared by cases that are not
      // adjacent.
      switch (this.kind) {
         // Kinds 0, 1, 14 and 15 all pass the same child layout.
         case 0:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_100_child);
            break;
         case 1:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_100_child);
            break;
         // Kinds 2, 3, 26 and 27 all pass the same header layout.
         case 2:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.head_playlist_song_size);
            break;
         case 3:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.head_playlist_song_size);
            break;
         // Kind 4 has no adjacent twin; it shares its layout with kind 13.
         case 4:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_103);
            break;
         // Kinds 5 and 6 both select the banner layout.
         case 5:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.layout_banner);
            break;
         case 6:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.layout_banner);
            break;
         // Kinds 7 and 8 share this home plate layout, as do 9 and 10 and also 11 and 12 for the
         // next two layouts.
         case 7:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_100);
            break;
         case 8:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_100);
            break;
         case 9:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_101);
            break;
         case 10:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_101);
            break;
         case 11:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_102);
            break;
         case 12:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_102);
            break;
         case 13:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_home_plate_103);
            break;
         case 14:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_100_child);
            break;
         case 15:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_100_child);
            break;
         // Kinds 16 to 21 pair up on three child layouts: 16 and 17, 18 and 19, and 20 and 21.
         case 16:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_101_child);
            break;
         case 17:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_101_child);
            break;
         case 18:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_102_child);
            break;
         case 19:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_102_child);
            break;
         case 20:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_103_child);
            break;
         case 21:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_103_child);
            break;
         // Kinds 22 and 23 share the playlist layout, and kinds 24 and 25 share the queue layout.
         case 22:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_playlist);
            break;
         case 23:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_plate_playlist);
            break;
         case 24:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_play_queue);
            break;
         case 25:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_play_queue);
            break;
         case 26:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.head_playlist_song_size);
            break;
         case 27:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.head_playlist_song_size);
            break;
         // Kind 28 and the default pass the same layout, so any kind of 29 or more, or below 0,
         // behaves exactly like 28.
         case 28:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_user_playlist_add);
            break;
         default:
            result = LayoutHelper.layoutFor((Number)position$1, $this$rawModels, R.layout.item_user_playlist_add);
      }

      // result is always assigned, because the default branch covers every kind that is not
      // listed.
      return result;
   }
}
