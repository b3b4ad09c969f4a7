package com.evtaro.user.entity;

/**
 * One product of a price list; prices in cents, isdefault 1 for the item chosen at first.
 */
public class PayPrice {
    private int proid;
    private String ptitle;
    /**
     * price and saleprice are in cents, so 990 stands for 9.90.
     */
    private int price;
    private int saleprice;
    /**
     * 1 marks the item chosen at first; any other value does not.
     */
    private int isdefault;

    public int getProid() {
        return proid;
    }

    public String getPtitle() {
        return ptitle;
    }

    public int getPrice() {
        return price;
    }

    public int getSaleprice() {
        return saleprice;
    }

    public int getIsdefault() {
        return isdefault;
    }
}
