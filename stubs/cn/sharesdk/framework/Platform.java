/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework, not served). There is no share service
 * and no client app here: no client is valid unless a run says so (ShareSDK.clientsInstalled), and
 * share() sends nothing; it keeps the params (with this platform's name) as ShareSDK.lastShared
 * for the run to read.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WXMINIPROGRAM = 11;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return ShareSDK.clientsInstalled;
    }

    public void share(ShareParams params) {
        params.platform = name;
        ShareSDK.lastShared = params;
    }

    public static class ShareParams {

        /** What a run reads back: the platform shared to and the link (url, mini-program path). */
        public String platform;
        public String url;
        public String wxPath;

        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setWxMiniProgramType(int type) {
        }

        public void setSite(String site) {
        }

        public void setSiteUrl(String siteUrl) {
        }

        public void setAddress(String address) {
        }
    }
}
