/*
 * Response body for a shop list request, giving read access to the parsed list of ShopModel
 * entries.
 */
package com.briterio.easyboss.model.response;

import com.briterio.easyboss.model.Bean.ShopModel;

import java.util.List;

public class GetShopListResponse extends CommResponse {

    private List<ShopModel> data;

    public List<ShopModel> getData() {
        return data;
    }
}
