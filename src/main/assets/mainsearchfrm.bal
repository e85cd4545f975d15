{"views":[
  {"name": "listview1", "type": "ListViewWrapper", "left": 0, "top": 0, "width": -1, "height": -1, "color": "#FFFFFFFF"}
]}
