{"views":[
  {"name": "webview1", "type": "WebViewWrapper", "left": 0, "top": 0, "width": -1, "height": -1}
]}
