package com.velsanix.main.bean;

/**
 * The promoter's group code of Spread.getGroupCode: href is the link the poster's QR code holds.
 */
public class QRBean {

    private String href;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
