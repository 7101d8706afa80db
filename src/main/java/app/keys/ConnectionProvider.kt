/*
 * Declares ConnectionProvider, which adds no members of its own to the inherited f_2.
 */
package app.keys

import f2.f_2

class ConnectionProvider : f_2
