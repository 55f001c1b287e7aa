package app.kyc;

import java.util.List;

import sd.i_2;

/**
 * Suspend DAO for kyc_list. Each method takes a continuation and returns either the result or a
 * suspension marker.
 */
public interface KycDao {
    Object deleteByPan(String panNo, wd.d_2<? super i_2> continuation);

    /**
     * Returns the rows whose panNo is in the list. Duplicate PANs in the list do not produce
     * duplicate rows, because the query uses DISTINCT.
     */
    Object findByPans(List<String> panNos, wd.d_2<? super List<KycData>> continuation);

    Object insert(KycData kycData, wd.d_2<? super i_2> continuation);

    Object countByPan(String panNo, wd.d_2<? super Integer> continuation);

    Object update(KycData kycData, wd.d_2<? super i_2> continuation);
}
