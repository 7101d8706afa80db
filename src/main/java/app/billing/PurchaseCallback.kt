/*
 * Reports whether a purchase flow ended with a completed purchase.
 */
package app.billing

interface PurchaseCallback{
    fun onSuccess()
    fun onFailure()
}
