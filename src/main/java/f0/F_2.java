package f0;

import java.io.IOException;

/** Load and format events of a media source's periods. */
public interface F_2 {
    void d(int windowIndex, A_2 mediaPeriodId, s_2 loadEventInfo, c0.g_2 mediaLoadData);

    void k(int windowIndex, A_2 mediaPeriodId, c0.g_2 mediaLoadData);

    void l(int windowIndex, A_2 mediaPeriodId, c0.g_2 mediaLoadData);

    void q(int windowIndex, A_2 mediaPeriodId, s_2 loadEventInfo, c0.g_2 mediaLoadData);

    void v(int windowIndex, A_2 mediaPeriodId, s_2 loadEventInfo, c0.g_2 mediaLoadData, IOException error, boolean wasCanceled);

    void x(int windowIndex, A_2 mediaPeriodId, s_2 loadEventInfo, c0.g_2 mediaLoadData);
}
