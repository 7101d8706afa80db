package v4

import app.billing.PurchaseManager

/** Holder the purchase manager keeps; it does nothing on its own. */
class PurchaseHandler(val manager: PurchaseManager, val kind: Int)
