/*
 * Holds one cargo entry under data: its cargo number, name, ctn string and a list of positions,
 * each position giving a position name, pieces and number.
 */
package com.brinevio.erp.mvp.module.Bean;

import java.util.List;

public class ReceiptCargoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A cargo may be spread over several positions; the per-position pieces are not summed or
         * checked against ctn here, and the list can be null.
         */
        private List<ReceiptCargoPositionBean> receipt_cargo_position;
        private String cargo_no;
        private String name;
        private String ctn;

        public List<ReceiptCargoPositionBean> getReceipt_cargo_position() {
            return receipt_cargo_position;
        }

        public String getCargo_no() {
            return cargo_no;
        }

        public String getName() {
            return name;
        }

        public String getCtn() {
            return ctn;
        }

        public static class ReceiptCargoPositionBean {

            private String position_name;
            private String pieces;
            private String number;

            public String getPosition_name() {
                return position_name;
            }

            public String getPieces() {
                return pieces;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
