package brokerjobs;

import static brokerjobs.BrokerHome.brokerHome;
import static brokerjobs.BrokerHome.child;
import static brokerjobs.BrokerHome.current;
import static brokerjobs.BrokerHome.firstList;
import static brokerjobs.BrokerHome.open;
import static brokerjobs.BrokerHome.shows;
import static brokerjobs.BrokerHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.UserSession;
import lorvabex.activity.AppApplication;
import standin.Phone;
import standin.StandIn;

/**
 * Broker jobs that do not run yet (not run by CI: -Dtest=BrokerJobsPending); each says why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class BrokerJobsPending {

    @BeforeClass
    public static void server() throws Exception {
        BrokerHome.server = StandIn.start();
    }

    @Before
    public void signedOut() {
        ((AppApplication) RuntimeEnvironment.getApplication()).clearSession();
    }

    /**
     * B15: a client's capital-gain report opens from the broker desk (the client's home, quick
     * tile "Capital Gain", in a firm whose app has the layout "3" home): the year's realised gains,
     * then the report downloaded as a PDF and as an Excel workbook.
     */
    @Test
    public void b15_capitalGainReport() throws Exception {
        org.robolectric.Robolectric.buildContentProvider(investorjobs.MediaStoreProvider.class).create("media");
        BrokerHome.server.store.firm("pinewood").branding.put("layout", "3");
        try {
            Phone phone = brokerHome();
            open(phone, 40, null);
            phone.tapText("Anita Rao");
            assertEquals("lorvabex.client.activity.ClientActivity", phone.activity().getClass().getName());
            phone.tapText("Capital Gain");
            assertEquals("app.lanvara.LanvaRaFragment", current(phone).getClass().getName());
            System.out.println(phone.screen());
            assertTrue(shows(phone, "Northwind Bluechip Fund - Growth [NW/2201/45]"));
            assertTrue(shows(phone, "Debt Short Term"));
            download(phone, 0);
            download(phone, 1);
            File[] files = new File(android.os.Environment.getExternalStorageDirectory(), "Documents/Nimbus_Docs").listFiles();
            assertEquals(2, files.length);
            java.util.Arrays.sort(files, (a, b) -> a.getName().endsWith(".pdf") ? -1 : 1);
            String pdf = new String(java.nio.file.Files.readAllBytes(files[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF") && pdf.contains("Anita Rao"));
            assertTrue(files[1].getName().endsWith("_CapitalGain_2001_" + BrokerHome.server.calls().toString()
                    .replaceAll("(?s).*capitalGainExcelNew\\?year=(\\d+).*", "$1") + ".xlsx"));
            assertEquals('P', java.nio.file.Files.readAllBytes(files[1].toPath())[0]);
        } finally {
            BrokerHome.server.store.firm("pinewood").branding.put("layout", "1");
        }
    }

    /** The toolbar's download icon, export type (0 PDF, 1 Excel), report type Summary, Download. */
    private static void download(Phone phone, int exportType) {
        phone.tap("iv_pdf_download");
        phone.waitFor(java.time.Duration.ofMillis(100));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) dialog.findViewById(R.id.exportType)).setSelection(exportType, false);
        // A frame passes: the report types the export type offers are laid out.
        phone.waitFor(java.time.Duration.ofMillis(100));
        ((android.widget.Spinner) dialog.findViewById(R.id.downloadReportType)).setSelection(1, false);
        phone.waitFor(java.time.Duration.ofMillis(100));
        phone.tap("tvDownload");
        System.out.println(phone.screen());
        assertTrue(shows(phone, "Successfully"));
        phone.back();
    }
}
