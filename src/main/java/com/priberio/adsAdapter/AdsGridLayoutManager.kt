/*
 * GridLayoutManager subclass whose only constructor is protected and passes fixed arguments to the
 * parent.
 */
package com.priberio.adsAdapter

import androidx.recyclerview.widget.GridLayoutManager

class AdsGridLayoutManager protected constructor() : GridLayoutManager(null, 0)
