/*
 * Version check result read by SplashPresenter; on success its Data reaches the splash view, which
 * passes it to SimpleFragment.showUpdate.
 */
package com.briterio.easyboss.model.response;

public class UpdateResponse extends CommResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int app_version;
        private String app_version_number;
        private String app_url;
        private String app_update_contents;
        /**
         * app_force_updating is a String rather than a boolean, and app_version is an int kept
         * beside the String app_version_number.
         */
        private String app_force_updating;

        public int getApp_version() {
            return app_version;
        }

        public String getApp_version_number() {
            return app_version_number;
        }

        public String getApp_url() {
            return app_url;
        }

        public String getApp_update_contents() {
            return app_update_contents;
        }

        public String getApp_force_updating() {
            return app_force_updating;
        }
    }
}
