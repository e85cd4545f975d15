{"views":[
  {"name": "labelnewcom", "type": "LabelWrapper", "left": 0, "top": 10, "width": 100, "height": 35, "textColor": "#FF000000", "textSize": 14},
  {"name": "labelfen", "type": "LabelWrapper", "left": 0, "top": 10, "width": 60, "height": 35, "textColor": "#FF000000", "textSize": 14}
]}
