/*
 * Stand-in for the app's backend (see StubServer): the file service "faas" (FastDFS), to which
 * ScheduleViewModel (in the com.zx.zxt build), the live screens' covers and the live room's images
 * upload ("FastDFS", a multipart form with the file as "file"). It keeps each uploaded file and
 * answers it as FileUpload (state, isallupload, data: FileUploadData); the app then reads the file
 * at "FastDFS/<id>" or "fileapi/download/<servicecode>/<id>", where this serves its bytes. As
 * FastDFS's storage does, it serves a file to whoever has its id.
 */
package stubserver;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class FaasHandler extends Service {

    FaasHandler(Store store) {
        super(store, "/faas/");
    }

    @Override
    boolean serve(Call call) throws IOException {
        if (call.method.equals("POST") && call.path.equals("FastDFS")) {
            upload(call);
            return true;
        }
        if (call.method.equals("GET") && (call.path.startsWith("FastDFS/") || call.path.startsWith("fileapi/download/"))) {
            byte[] file = store.faasFile(call.path.substring(call.path.lastIndexOf('/') + 1));
            if (file == null) {
                call.answer(404, Json.envelope(404, "文件不存在", null));
            } else {
                call.answerBytes(200, "application/octet-stream", file);
            }
            return true;
        }
        return false;
    }

    private void upload(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return;
        }
        Call.Upload file = call.file("file");
        if (file == null) {
            call.answer(200, Json.obj("state", false, "isallupload", false, "msg", "没有文件", "data", null));
            return;
        }
        String name = URLDecoder.decode(file.fileName, StandardCharsets.UTF_8);
        String id = Store.newId();
        store.addFaasFile(id, file.bytes);
        Store.User user = store.user(token.userId);
        long now = System.currentTimeMillis();
        int dot = name.lastIndexOf('.');
        call.answer(200, Json.obj("state", true, "isallupload", true, "msg", "上传成功", "data", Json.obj(
                "id", id, "fileid", id, "filename", name, "filesize", file.bytes.length, "catalogid", "",
                "isblock", "0", "isdelete", false, "itime", now, "iuserid", user.id, "iusername", user.name,
                "servicecode", "FastDFS", "type", dot < 0 ? "" : name.substring(dot + 1),
                "utime", now, "uuserid", user.id, "uusername", user.name)));
    }
}
