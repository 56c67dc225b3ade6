/*
 * Merges two optional animators into one, returning the sole non-null animator as it is, or null
 * when both are null.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;

import androidx.annotation.Nullable;

@TargetApi(14)
public class AnimatorUtils {

   /** Plays both animators together, or returns whichever one is non-null. */
   @Nullable
   public static Animator combine(@Nullable Animator a, @Nullable Animator b) {
      if (a == null) {
         return b;
      }
      if (b == null) {
         return a;
      }
      // Only reached when both are non-null; the set starts them at the same moment, and each
      // keeps its own duration.
      AnimatorSet set = new AnimatorSet();
      set.playTogether(a, b);
      return set;
   }

}
