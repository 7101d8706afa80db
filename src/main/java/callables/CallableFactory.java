/*
 * Single-method factory turning a CallableSource into an AgeClickListener.
 */
package callables;

import nf.CallableSource;

public interface CallableFactory {
    AgeClickListener create(CallableSource source);
}
