// Stand-in for the ads helper's remote ad config model (com.priberio.modell.Config, which can't be had), the
// value KeyConfig holds; nothing reads its contents, so it holds none.
package com.priberio.modell

import androidx.annotation.Keep

@Keep
class Config
