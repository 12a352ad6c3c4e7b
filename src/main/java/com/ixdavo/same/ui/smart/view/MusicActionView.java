/*
 * Edits a music playback action. The constructor parses a MusicTask from the config JSON,
 * loadViewDelay marks the icons that match its stored values, and getTask writes the selected icon
 * back into the task. onClick makes the five icons act as a single choice, and for the chosen
 * command the other two fields are set to -1.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.MusicTask;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionMusicBinding;

import java.util.ArrayList;
import java.util.List;

public class MusicActionView extends BaseActionView {

    private LayoutActionMusicBinding binding;
    private MusicTask task;
    /**
     * -1 marks a field the task leaves unchanged. PAUSE and PLAY are values of play while PRE and
     * NEXT are values of next, so the shared 0s never meet.
     */
    private final int NONE = -1;//-1 表示不操作
    private final int PAUSE = 0;
    private final int PLAY = 1;
    private final int PRE = 0;
    private final int NEXT = 1;
    /**
     * The five selectable icons, which hideAll clears together.
     */
    private List<View> views = new ArrayList<>();

    public MusicActionView(Context context, String config) {
        super(context, config);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_music, this, true);
        binding.setView(this);
        task = JSON.parseObject(config, MusicTask.class);

        views.add(binding.ivPlayerSelect);
        views.add(binding.ivPauseSelect);
        views.add(binding.ivPreSelect);
        views.add(binding.ivProSelect);
        views.add(binding.ivVolumeSelect);
    }

    /**
     * Each field is checked on its own. For example play 1, next -1 and volume -1 select only the
     * play icon, while a task stored with several fields set would light several icons.
     */
    @Override
    public void loadViewDelay() {
        if (task.getPlay() == PLAY) {
            binding.ivPlayerSelect.setSelected(true);
        }
        if (task.getPlay() == PAUSE) {
            binding.ivPauseSelect.setSelected(true);
        }
        if (task.getNext() == PRE) {
            binding.ivPreSelect.setSelected(true);
        }
        if (task.getNext() == NEXT) {
            binding.ivProSelect.setSelected(true);
        }
        if (task.getVolume() != NONE) {
            binding.ivVolumeSelect.setSelected(true);
            binding.pvVolume.setProgress(task.getVolume());
        }
    }

    /**
     * Later checks overwrite earlier ones, so if several icons are selected the last one, volume,
     * wins. If none is selected, the parsed task is returned unchanged.
     */
    @Override
    public BaseDevTask getTask() {
        if (binding.ivPlayerSelect.isSelected()) {
            task.setPlay(PLAY);
            task.setNext(NONE);
            task.setVolume(NONE);
        }
        if (binding.ivPauseSelect.isSelected()) {
            task.setPlay(PAUSE);
            task.setNext(NONE);
            task.setVolume(NONE);
        }
        if (binding.ivPreSelect.isSelected()) {
            task.setPlay(NONE);
            task.setNext(PRE);
            task.setVolume(NONE);
        }
        if (binding.ivProSelect.isSelected()) {
            task.setPlay(NONE);
            task.setNext(NEXT);
            task.setVolume(NONE);
        }
        if (binding.ivVolumeSelect.isSelected()) {
            task.setPlay(NONE);
            task.setNext(NONE);
            task.setVolume(binding.pvVolume.getProgress());
        }
        return task;
    }


    private void hideAll() {
        for (View view : views) {
            view.setSelected(false);
        }
    }

    /**
     * Each listed id clears all icons first, so the tapped icon is false and the toggle turns it
     * true: a tap always leaves it selected and can't deselect it. Any other view just toggles its
     * own state.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_player_select) {
            hideAll();
        } else if (view.getId() == R.id.iv_pause_select) {
            hideAll();
        } else if (view.getId() == R.id.iv_pre_select) {
            hideAll();
        } else if (view.getId() == R.id.iv_pro_select) {
            hideAll();
        } else if (view.getId() == R.id.iv_volume_select) {
            hideAll();
        }
        view.setSelected(!view.isSelected());
    }
}
