package app.animation;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import property.FloatPropertyCompat;

/** Version of {@link android.util.Property} that uses floats rather than objects. */
@SuppressLint("NewApi, Override")
public abstract class FloatProperty<T> extends FloatPropertyCompat<T> {

   /**
    * Passes null as the property name, so the name reported through the compat base is null.
    */
   public FloatProperty() {
      super(null);
   }

   @Override
   @NonNull
   public Float get(@NonNull T object) {
      // Always returns 0 regardless of the object, so reads never reflect the target's state.
      return 0f;
   }

}
