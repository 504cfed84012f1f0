/*
 * Maps contract state codes 1 to 4 to fixed display labels. Any other code, such as 0 or 5,
 * returns null.
 */
package com.zennera.bstrip.home.contractPage;

public class ContractStatusUtil {
    public static String getContractStatus(int state){
        String status=null;
        switch (state){
            case 1:
                status="待生效";
                break;
            case 2:
                status="生效";
                break;
            case 3:
                status="到期";
                break;
            case 4:
                status="废弃";
                break;
            default:
                break;
        }
        return status;
    }
}
