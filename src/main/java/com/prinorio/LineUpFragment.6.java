package com.prinorio;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class LineUpFragment extends Fragment {
	private LinearLayout homeBenchLineUpContain;
	private LinearLayout awayBenchLineUpContain;
	private LinearLayout homeInjuredLineUpContain;
	private LinearLayout awayInjuredLineUpContain;
	private ProgressBar indicator;
	private TextView injuredTitle;

	private class LineUpAyncTask extends AsyncTask<String, Integer, String> {

	}

	private class InjuredAyncTask extends AsyncTask<String, Integer, String> {
		String message = null;

		/**
		 * onPostExecute is not called after a cancel, so the indicator must be hidden here too.
		 */
		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}

		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		};

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			try {
                // Only the JSONObject constructor can throw here; a missing or unreadable side
                // just leaves its key out of the map.
                HashMap<String,String> injuredData=jsonParsing(result);
                TextView tv;
                ArrayList<String> home = null;
                ArrayList<String> away = null;

                if(injuredData.get("home")!=null){
                    home = xmlInjuredParsing(injuredData.get("home"));
					// Background and visibility are changed inside the loop, so an empty list
					// leaves this side's card untouched.
					for (int i = 0; i < home.size(); i++) {
						tv = new TextView(getActivity());
						tv.setPadding(0, 10, 0, 10);
						tv.setGravity(Gravity.LEFT);
						tv.setText(home.get(i));
						tv.setTextColor(0xFF000000);
						tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						homeInjuredLineUpContain.addView(tv);
						((LinearLayout) homeBenchLineUpContain.getParent())
								.setBackgroundResource(R.drawable.card_bg3_padding);
						((LinearLayout) homeInjuredLineUpContain.getParent())
								.setVisibility(View.VISIBLE);
					}
                }

                if(injuredData.get("away")!=null){
                    away = xmlInjuredParsing(injuredData.get("away"));
					for (int i = 0; i < away.size(); i++) {
						tv = new TextView(getActivity());
						tv.setPadding(0, 10, 0, 10);
						tv.setGravity(Gravity.LEFT);
						tv.setText(away.get(i));
						tv.setTextColor(0xFF000000);
						tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
						awayInjuredLineUpContain.addView(tv);
						((LinearLayout) awayBenchLineUpContain.getParent())
								.setBackgroundResource(R.drawable.card_bg3_padding);
						((LinearLayout) awayInjuredLineUpContain.getParent())
								.setVisibility(View.VISIBLE);
					}
                }

				// The injured section is hidden whenever either side is missing from the response,
				// even if the other side has names.
				if(home==null||away==null){
					injuredTitle.setVisibility(View.GONE);
					((LinearLayout) homeInjuredLineUpContain.getParent())
							.setVisibility(View.GONE);
				}
				else{
					// With both sides present, the section is hidden only when both lists are
					// empty.
					if(home.size()==0&&away.size()==0){
						injuredTitle.setVisibility(View.GONE);
						((LinearLayout) homeInjuredLineUpContain.getParent())
								.setVisibility(View.GONE);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
				message = "Data Parsing Error";
			} catch (Exception e) {
                e.printStackTrace();
				message = "Data Parsing Error";
			}

			// The fragment may have been detached by the time the task finishes, so no toast is
			// shown without an activity.
			if (message != null && getActivity() != null) {
				Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT)
						.show();
			}

		}

        /**
         * The string holds XML. Every "person" start tag at any depth adds its "name" attribute;
         * tags without one are skipped.
         */
        private ArrayList<String> xmlInjuredParsing(String json)throws Exception{
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput( new StringReader ( json ) );
            int eventType = xpp.getEventType();
            ArrayList<String> injuredData = new ArrayList<>();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:break;
                    case XmlPullParser.START_TAG:
                        if(xpp.getName().equals("person")){
                            // A null namespace means the attribute is looked up by name only,
                            // whatever its namespace.
                            String name = xpp.getAttributeValue(null, "name");
                            if(name!=null)
                                injuredData.add(name);
                        }
                        break;
                    case XmlPullParser.TEXT:break;
                    case XmlPullParser.END_TAG:break;
                }
                eventType = xpp.next();
            }
            return injuredData;
        }


        private HashMap<String,String> jsonParsing(String s) throws JSONException {
            JSONObject totalData = new JSONObject(s);
            HashMap<String,String> injuredData = new HashMap<>();
            try{
                if(totalData.has("home")){
                    injuredData.put("home", totalData.getString("home"));
                }
                if(totalData.has("away")){
                    injuredData.put("away",totalData.getString("away"));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return injuredData;

        }


		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		protected String doInBackground(String... params) {

			String result = null;
			// params[0] is the URL to fetch; surrounding whitespace is trimmed before use.
			final String downUrl = params[0];

            // Returns null without connecting if the task was cancelled before it started.
            if (isCancelled()) return result;
            URL dataDownloadURL = null;
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                dataDownloadURL = new URL(downUrl.trim());

                //응답데이터를 읽기
                System.setProperty("http.keepAlive", "false");
                conn = (HttpURLConnection) dataDownloadURL.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Cache-Control", "no-cache");
                conn.setRequestProperty("Accept", "application/json");
                int responseCode = conn.getResponseCode();

                // Any status other than 200 returns null with a message, and the body is not read.
                if(responseCode!=HttpURLConnection.HTTP_OK){
                    // message is written on the background thread and read in onPostExecute, which
                    // runs after doInBackground completes.
                    message = "server error : "+responseCode;
                    return result;
                }

                is = conn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] byteBuffer = new byte[1024];
                int nLength = 0;

                while ((nLength = is.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                    baos.write(byteBuffer, 0, nLength);
                }
                byte[] byteData = null;

                byteData = baos.toByteArray();
                // Decoded with the platform default charset, not one taken from the response
                // headers.
                result = new String(byteData);
                if (is != null) {
                    is.close();
                }
            }catch (SocketTimeoutException e){
                e.printStackTrace();
                message = "Timeout Error";
            }catch (IOException e){
                e.printStackTrace();
                message = "Network Error";
            }catch (Exception e){
                e.printStackTrace();
                message = "Network Error";
            }finally {
                try {
                    if (conn != null) {
                        conn.disconnect();
                        System.setProperty("http.keepAlive", "false");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            return result;
        }

	}
}
