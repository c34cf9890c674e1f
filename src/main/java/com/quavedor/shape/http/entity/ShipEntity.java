/*
 * Holds one priced item that Gson decodes from JSON: an id and name, an amount and bonus, a
 * discount, and prices in coin and CNY, each with an original price beside it. Every value is a
 * String bound to a snake_case key through @SerializedName. The accessors only read and replace
 * fields, so no price is computed or checked here.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 火柴船Entity
 */
public class ShipEntity {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "name")
    private String name;
    /**
     * Original and current prices are separate keys that this class does not relate. Any
     * difference, for example 10 minus 8 giving 2, has to be computed by callers after parsing
     * both strings.
     */
    @SerializedName(value = "original_price_in_coin")
    private String originalPriceInCoin;
    @SerializedName(value = "amount")
    private String amount;
    @SerializedName(value = "bonus")
    private String bonus;
    /**
     * Stored as the text received; nothing here ties it to the price fields.
     */
    @SerializedName(value = "discount")
    private String discount;
    @SerializedName(value = "original_price_in_cny")
    private String originalPriceInCny;
    @SerializedName(value = "price_in_cny")
    private String priceInCny;
    @SerializedName(value = "price_in_coin")
    private String priceInCoin;

    public String getPriceInCoin() {
        return priceInCoin;
    }

    public void setPriceInCoin(String priceInCoin) {
        this.priceInCoin = priceInCoin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalPriceInCoin() {
        return originalPriceInCoin;
    }

    public void setOriginalPriceInCoin(String originalPriceInCoin) {
        this.originalPriceInCoin = originalPriceInCoin;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalPriceInCny() {
        return originalPriceInCny;
    }

    public void setOriginalPriceInCny(String originalPriceInCny) {
        this.originalPriceInCny = originalPriceInCny;
    }

    public String getPriceInCny() {
        return priceInCny;
    }

    public void setPriceInCny(String priceInCny) {
        this.priceInCny = priceInCny;
    }
}
