/*
 * Callbacks for a media source's period events. Each one gets the window index, the period id and
 * the media load data. d, q, v and x also take load event info. v adds the IOException and whether
 * the load was canceled.
 */
package f0;

import java.io.IOException;

/** Load and format events of a media source's periods. */
public interface MediaSourceEventListener {
    void d(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData);

    void k(int windowIndex, MediaPeriodId mediaPeriodId, c0.MediaLoadData mediaLoadData);

    void l(int windowIndex, MediaPeriodId mediaPeriodId, c0.MediaLoadData mediaLoadData);

    void q(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData);

    void v(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void x(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData);
}
