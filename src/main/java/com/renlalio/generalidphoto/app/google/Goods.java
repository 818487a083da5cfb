package com.renlalio.generalidphoto.app.google;

/**
 * A Play product the server sells: its product id and the price sent back as pay_price.
 */
public class Goods {
    private String productId;
    private String price;

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }
}
