{"views":[
  {"name": "labeldiv", "type": "LabelWrapper", "left": 0, "top": 0, "width": -1, "height": -1, "textColor": "#FF000000", "textSize": 16, "color": "#FFDDDDDD"}
]}
