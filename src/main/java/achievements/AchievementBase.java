package achievements;

import app.mvi.Listener;

// Classes --------------------------------------------------------------------------------------------------

public abstract class AchievementBase implements Listener {
}
