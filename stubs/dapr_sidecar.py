#!/usr/bin/env python3
"""Stand-in for the Dapr sidecar and two services behind it; this is not Dapr.

It answers the part of Dapr's HTTP API that dapr-sdk 1.9 uses when the command service runs with
DAPR_API_PROTOCOL=HTTP:
- POST /v1.0/invoke/{app}/method/kafka/send: stands in for the Kafka producer service; prints the
  message and answers a producer reply with an offset counted per topic.
- POST /v1.0/invoke/{app}/method/remoteAccessCodeConfiguration/selectCode: stands in for the
  common MySQL service; looks the access code up in access-codes.json beside this file.
- POST /v1.0/publish/{pubsub}/{topic}: stands in for the pub/sub; delivers the data as a
  CloudEvent to the route the app lists at GET /dapr/subscribe.
Listens on 127.0.0.1:DAPR_HTTP_PORT (default 3500); the app is at 127.0.0.1:APP_PORT (default 8080).
"""
import json
import os
import re
import sys
import urllib.request
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
APP = "http://127.0.0.1:%s" % os.environ.get("APP_PORT", "8080")
OFFSETS = {}


def select_code(body):
    with open(os.path.join(HERE, "access-codes.json"), encoding="utf-8") as f:
        rows = json.load(f)
    for row in rows:
        if str(row["orgId"]) == str(body.get("orgId")) and str(row["gacType"]) == str(body.get("gacType")):
            return row["code"]
    return None


def kafka_send(body):
    topic = body.get("topic")
    offset = OFFSETS.get(topic, 0)
    OFFSETS[topic] = offset + 1
    print("kafka/send topic=%s key=%s data=%s" % (topic, body.get("key"), body.get("data")), flush=True)
    return {"topic": topic, "partition": 0, "offset": offset}


def publish(pubsub, topic, raw, content_type):
    with urllib.request.urlopen(APP + "/dapr/subscribe") as r:
        subscriptions = json.load(r)
    route = next((s.get("route") for s in subscriptions
                  if s.get("pubsubName") == pubsub and s.get("topic") == topic), None)
    if route is None:
        return 404
    data = raw.decode("utf-8")
    if "json" in content_type:
        data = json.loads(data) if data else None
    event = {"id": str(uuid.uuid4()), "source": "dapr-sidecar-stand-in", "type": "com.dapr.event.sent",
             "specversion": "1.0", "datacontenttype": content_type or "text/plain", "data": data,
             "pubsubname": pubsub, "topic": topic}
    request = urllib.request.Request(APP + "/" + route.lstrip("/"), data=json.dumps(event).encode("utf-8"),
                                     headers={"Content-Type": "application/cloudevents+json"}, method="POST")
    with urllib.request.urlopen(request) as r:
        r.read()
    print("published to %s/%s via %s" % (pubsub, topic, route), flush=True)
    return 204


class Handler(BaseHTTPRequestHandler):

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        path = re.sub("/+", "/", self.path.split("?")[0])
        invoke = re.fullmatch(r"/v1\.0/invoke/[^/]+/method/(.+)", path)
        published = re.fullmatch(r"/v1\.0/publish/([^/]+)/([^/]+)", path)
        if invoke and invoke.group(1) == "kafka/send":
            self.reply(200, {"status": 0, "data": kafka_send(json.loads(raw))})
        elif invoke and invoke.group(1) == "remoteAccessCodeConfiguration/selectCode":
            self.reply(200, {"status": 0, "data": select_code(json.loads(raw))})
        elif published:
            self.reply(publish(published.group(1), published.group(2), raw, self.headers.get("Content-Type", "")))
        else:
            self.reply(404, {"errorCode": "ERR_NOT_FOUND", "message": "no stand-in for " + path})

    def reply(self, status, body=None):
        data = json.dumps(body).encode("utf-8") if body is not None else b""
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write("%s\n" % (fmt % args))


if __name__ == "__main__":
    port = int(os.environ.get("DAPR_HTTP_PORT", "3500"))
    print("Dapr sidecar stand-in on 127.0.0.1:%d, app at %s" % (port, APP), flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
