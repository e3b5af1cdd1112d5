/*
 * Carries a points summary with three boxed totals: surplus, total and use. Each has a getter and
 * setter and no logic, any getter returns null if its value was never set, and @Keep keeps the
 * class through code shrinking.
 */
package com.ixlelix.change.mypoints;

import androidx.annotation.Keep;

@Keep
public class MyIntegralRecordResp {
    private Double surplusIntegral;
    private Double totalIntegral;
    private Double useIntegral;

    public Double getSurplusIntegral() {
        return surplusIntegral;
    }

    public Double getTotalIntegral() {
        return totalIntegral;
    }

    public Double getUseIntegral() {
        return useIntegral;
    }

    public void setSurplusIntegral(Double surplusIntegral) {
        this.surplusIntegral = surplusIntegral;
    }

    public void setTotalIntegral(Double totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setUseIntegral(Double useIntegral) {
        this.useIntegral = useIntegral;
    }
}
