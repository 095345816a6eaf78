// Stand-in for the Animatoo transition library, which no registry here serves: the one transition
// that the app uses, with its two animations in stubs/res/anim.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    public static void animateSpin(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_spin_enter, R.anim.animate_spin_exit);
    }
}
