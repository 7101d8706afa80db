// Stand-in for com.applovin.impl.mediation.j_2 (AppLovin, can't be had): an R8-merged lambda class that the
// remote-config fetch takes as its completion listener; it does nothing.
package com.applovin.impl.mediation

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class j_2 : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {}
}
