/*
 * Checks, for each court type including null, that the list model SiteOrderPageInfoResp and the
 * detail model SiteOrderInfoResp return the same label from getTypeName.
 */
package com.ixlelix.change.model;

import static org.junit.Assert.assertEquals;

import com.ixlelix.change.model.newhome.SiteOrderInfoResp;
import com.ixlelix.change.model.newhome.SiteOrderPageInfoResp;

import org.junit.Test;

/** The booking list and the booking detail name a court size the same way. */
public class CourtTypeNameTest {

    @Test
    public void listAndDetailGiveTheSameCourtLabel() {
        // Entry i of types pairs with entry i of labels: null gives a single space, and 0 and 4
        // both give the same label.
        Integer[] types = {null, 1, 2, 3, 0, 4};
        String[] labels = {" ", "半场", "四分之一场", "六分之一场", "全场", "全场"};
        for (int i = 0; i < types.length; i++) {
            SiteOrderPageInfoResp page = new SiteOrderPageInfoResp();
            page.setType(types[i]);
            SiteOrderInfoResp detail = new SiteOrderInfoResp();
            detail.setType(types[i]);
            assertEquals("list, type " + types[i], labels[i], page.getTypeName());
            assertEquals("detail, type " + types[i], labels[i], detail.getTypeName());
        }
    }
}
