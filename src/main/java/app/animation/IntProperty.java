/*
 * Int-valued animation property: subclasses implement setIntValue and override get, and the boxed
 * set routes every write into setIntValue. toPlatformProperty hands callers either a wrapper that
 * delegates back to this object or this object itself, depending on the running API level.
 */
package app.animation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;
import property.IntPropertyCompat;

/** Version of {@link Property} that uses ints rather than objects. */
@TargetApi(14)
public abstract class IntProperty<T> extends Property<T, Integer> {

   public IntProperty() {
      super(Integer.class, null);
   }

   @Override
   @NonNull
   public Integer get(T object) {
      return 0;
   }

   @SuppressLint("NewApi")
   @NonNull
   public Property<T, Integer> toPlatformProperty() {
      // SDK_INT above JELLY_BEAN_MR2 (18) means API 19 and later get the wrapper, while 18 and
      // earlier receive this instance.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
         // The anonymous wrapper keeps no state of its own; get and setValue call back into the
         // enclosing instance.
         return new IntPropertyCompat<T>(null) {

            @NonNull
            @Override
            public Integer get(@NonNull T object) {return IntProperty.this.get(object);}

            @Override
            public void setValue(@NonNull T object, int value) {IntProperty.this.setIntValue(object, value);}
         };
      }
      return this;
   }

   /**
    * Final, so boxed writes can't skip setIntValue; a null value throws NullPointerException when
    * it is unboxed.
    */
   @Override
   public final void set(@NonNull T object, @NonNull Integer value) {
      setIntValue(object, value);
   }

   public abstract void setIntValue(@NonNull T object, int value);

}
