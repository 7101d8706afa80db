/*
 * Declares QueryResultAdapter, which adds no members of its own to the inherited d_2.
 */
package app.keys

import f2.d_2

class QueryResultAdapter : d_2
