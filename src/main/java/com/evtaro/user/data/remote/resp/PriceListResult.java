/*
 * Response body of the price-list call, holding the list of PayPrice entries, which stays null
 * until set.
 */
package com.evtaro.user.data.remote.resp;

import com.evtaro.user.entity.PayPrice;

import java.util.List;

public class PriceListResult {

    private List<PayPrice> pricelist;

    public List<PayPrice> getPricelist() {
        return pricelist;
    }

    public void setPricelist(List<PayPrice> pricelist) {
        this.pricelist = pricelist;
    }
}
