/*
 * Abstract base fixing Filters.Filter to RecongnitionInfo, extended by CardNumberFilter.
 */
package b;

import com.didi.aoe.bankocr.model.RecongnitionInfo;

public abstract class RecongnitionInfoFilter implements Filters.Filter<RecongnitionInfo> {
}
