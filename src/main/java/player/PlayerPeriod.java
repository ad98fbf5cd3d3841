package player;

import common.PeriodInfo;

/** The player's reusable period holder. */
public final class PlayerPeriod extends PeriodInfo {
}
