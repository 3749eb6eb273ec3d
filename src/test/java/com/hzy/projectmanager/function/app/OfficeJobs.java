package com.hzy.projectmanager.function.app;

import android.view.View;

import com.hzy.projectmanager.function.settlement.Jobs;

import java.util.function.BooleanSupplier;

/** Names that PersonalJobsTest and MarketJobsTest still call; each hands on to settlement Jobs (this class goes once they call Jobs). */
public final class OfficeJobs {

    private OfficeJobs() {
    }

    public static void await(BooleanSupplier done) {
        Jobs.await(done);
    }

    public static View withText(View root, String text) {
        return Jobs.withText(root, text);
    }

    public static void clickInDialog(String text) {
        Jobs.clickInDialog(text);
    }
}
