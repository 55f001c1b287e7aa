package app.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data POST: the form fields of getParams, then the files of getByteData and
 * getFileParams (cheque and mandate images and PDFs). The reply is handed on as it came.
 */
public class MultipartRequest extends Request<NetworkResponse> {

    /** A file of the form: its name and bytes. */
    public static class DataPart {
        public final String fileName;
        public final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    /** A file part under the name the upload screens give it. */
    public static class FilePart extends DataPart {
        public FilePart(String fileName, byte[] content) {
            super(fileName, content);
        }
    }

    /** A file part under the name the cheque upload gives it. */
    public static class FileData extends DataPart {
        public FileData(String fileName, byte[] content) {
            super(fileName, content);
        }
    }

    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener listener;

    public MultipartRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    /** The files of the form, by field name. */
    public Map<String, ? extends DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    /** More files of the form, by field name. */
    public Map<String, ? extends DataPart> getFileParams() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> field : params.entrySet()) {
                    write(out, "--" + boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + field.getKey() + "\"\r\n\r\n");
                    write(out, field.getValue() + "\r\n");
                }
            }
            writeFiles(out, getByteData());
            writeFiles(out, getFileParams());
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            return new byte[0];
        }
        return out.toByteArray();
    }

    private void writeFiles(ByteArrayOutputStream out, Map<String, ? extends DataPart> files) throws IOException {
        if (files == null) {
            return;
        }
        for (Map.Entry<String, ? extends DataPart> file : files.entrySet()) {
            write(out, "--" + boundary + "\r\n");
            write(out, "Content-Disposition: form-data; name=\"" + file.getKey() + "\"; filename=\"" + file.getValue().fileName + "\"\r\n");
            write(out, "Content-Type: application/octet-stream\r\n\r\n");
            out.write(file.getValue().content);
            write(out, "\r\n");
        }
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
