/*
 * A message class holding a name, a cover, a description, an enabled flag, a timestamp and two
 * repeated lists, items and tags. bitField0_ marks which singular fields were set: 1 name, 2
 * cover, 4 description, 8 enabled and 16 timestamp. Both repeated fields start as the shared rz5.e
 * list and are replaced before their first add. t(int) answers the runtime's numbered requests
 * with a byte, schema info, a new instance, a builder, the default instance or the parser.
 */
package unnamed;

public final class SongListMessage extends jy5 {
   /**
    * A shared default instance, registered with jy5 in the static block and returned by t for
    * request 6.
    */
   private static final SongListMessage DEFAULT_INSTANCE = new SongListMessage();
   /**
    * Created on the first request 7 with double-checked locking; volatile makes the published
    * parser visible to other threads.
    */
   private static volatile oz5 PARSER;
   private int bitField0_;
   private boolean enabled_;
   private qx5 cover_;
   private vy5 items_;
   private String name_;
   private String description_;
   private vy5 tags_;
   private long timestamp_;

   static {
      jy5.p(SongListMessage.class, DEFAULT_INSTANCE);
   }

   public SongListMessage() {
      rz5 emptyList = rz5.e;
      // Both lists start as the same rz5.e instance, which is why addItem and addTag check before
      // adding.
      this.tags_ = this.items_ = emptyList;
      this.name_ = "";
      this.cover_ = qx5.b;
      this.description_ = "";
   }

   public static SongListMessageBuilder newBuilder() {
      return (SongListMessageBuilder) DEFAULT_INSTANCE.k();
   }

   public final String getName() {
      return this.name_;
   }

   public final void setName(String name) {
      // getClass() throws NullPointerException on null, so a null name fails here before any bit
      // is set.
      name.getClass();
      this.bitField0_ |= 1;
      this.name_ = name;
   }

   public final boolean hasCover() {
      // The cover counts as present only when setCover has set bit 2; the default qx5.b in the
      // field does not count.
      int masked = this.bitField0_ & 2;
      boolean result = false;
      if (masked != 0) {
         result = true;
      }

      return result;
   }

   public final qx5 getCover() {
      return this.cover_;
   }

   public final void setCover(px5 cover) {
      cover.getClass();
      this.bitField0_ |= 2;
      this.cover_ = cover;
   }

   public final String getDescription() {
      return this.description_;
   }

   public final void setDescription(String description) {
      description.getClass();
      this.bitField0_ |= 4;
      this.description_ = description;
   }

   public final vy5 getItems() {
      return this.items_;
   }

   public final void addItem(SongListItem item) {
      vy5 items = this.items_;
      // Copy the list before the first change when it is still immutable.
      if (!((kx5) items).a) {
         this.items_ = Utils.mutableCopyOf(items);
      }

      this.items_.add(item);
   }

   public final void addTag(String tag) {
      tag.getClass();
      vy5 tags = this.tags_;
      if (!((kx5) tags).a) {
         this.tags_ = Utils.mutableCopyOf(tags);
      }

      this.tags_.add(tag);
   }

   public final void setEnabled(boolean enabled) {
      // Bits 8 and 16 are set even when the value equals the default, so false or 0 still counts
      // as set.
      this.bitField0_ |= 8;
      this.enabled_ = enabled;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField0_ |= 16;
      this.timestamp_ = timestamp;
   }

   public final long getTimestamp() {
      return this.timestamp_;
   }

   @Override
   public final Object t(int method) {
      // Request numbers are shifted by one: 1 returns byte 1, 3 the schema, 4 a new instance, 5 a
      // builder, 6 the default and 7 the parser. Request 2 and any other value reach throw null, a
      // NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", SongListItem.class, "", "", ""};
            return new sz5(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SongListMessage();
         case 4:
            return new SongListMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            oz5 parser = PARSER;
            if (parser == null) {
               synchronized (SongListMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new hy5(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         default:
            throw null;
      }
   }
}
