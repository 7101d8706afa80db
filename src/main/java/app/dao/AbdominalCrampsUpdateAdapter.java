package app.dao;

import app.health.CrampRecord;
import app.keys.EnterInfoRadioClickListener;
import app.keys.ReminderTimeFragment;

import f2.f_2;

public final class AbdominalCrampsUpdateAdapter extends EnterInfoRadioClickListener<CrampRecord> {
        public AbdominalCrampsUpdateAdapter(final ReminderTimeFragment database) {
            super(database);
        }

        @Override
        public String createSql() {
            // OR ABORT: a constraint conflict aborts this statement.
            return "UPDATE OR ABORT `AbdominalCramps` SET `dayTime` = ?,`timeTmp` = ?,`moundTime` = ? WHERE `timeTmp` = ?";
        }

        @Override
        public void bind(final f_2 statement, final CrampRecord entity) {
            // timeTmp is bound twice. Position 2 writes it and position 4 selects the row by the
            // same value, so this update never changes timeTmp.
            statement.w(1, entity.getDayTime());
            statement.w(2, entity.getTimeTmp());
            statement.w(3, entity.getMoundTime());
            statement.w(4, entity.getTimeTmp());
        }
    }
