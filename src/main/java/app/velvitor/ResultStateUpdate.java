/*
 * Reducer over MeasureResultState that returns a copy holding the captured values, levels and
 * fromHistory flag. Premium status and whether the entry point is HISTORY_LIST are read from the
 * view model when the reducer runs. Loading, the achievements and showInfo are carried over from
 * the incoming state.
 */
package app.velvitor;

import app.heartrate2.MeasureSource;

import com.quarefen.heartratemonitor.data.model.Level;

import kotlin.jvm.functions.Function1;

public final class ResultStateUpdate implements Function1 {
    public final VelviTorViewModel viewModel;
    public final double lowValue;
    public final double highValue;
    public final double averageValue;
    public final Level minLevel;
    public final Level maxLevel;
    public final Level avgLevel;
    public final boolean fromHistory;


    public ResultStateUpdate(VelviTorViewModel velviTorViewModel, double d, double d2, double d3, Level level, Level level2, Level level3, boolean z) {
      this.viewModel = velviTorViewModel;
      this.lowValue = d;
      this.highValue = d2;
      this.averageValue = d3;
      this.minLevel = level;
      this.maxLevel = level2;
      this.avgLevel = level3;
      this.fromHistory = z;
    }

    @Override
    public final Object invoke(Object obj) {
      MeasureResultState measureResultState = (MeasureResultState) obj;
      // Copy arguments are positional: the third is the entry-point check and the tenth is the
      // captured fromHistory. They are set independently, e.g. fromHistory true with a
      // non-HISTORY_LIST entry point sets them to false and true.
      return measureResultState.copy(measureResultState.getLoading(), this.viewModel.getBillingRepository().isPremium(), this.viewModel.getEntryPoint() == MeasureSource.HISTORY_LIST, this.lowValue, this.highValue, this.averageValue, this.minLevel, this.maxLevel, this.avgLevel, this.fromHistory, measureResultState.getNewAchievements(), measureResultState.getLastAchievement(), measureResultState.getShowInfo());
    }

  }
